/*
 * Gives implementers constant access to the plugin and its rich-text helper.
 */
package de.teltaria.fgtDiscovery;

import de.teltaria.grphxLib.utils.RichText;

public interface HasPlugin {
    FgtDiscovery plugin = FgtDiscovery.getInstance();
    RichText.RichConfigText rt = plugin.richText();
}
