/*
 * Reads the defaults XML resource with a pull parser and passes every key and value pair to
 * Firebase Remote Config as its defaults, so code under test that reads remote config gets them.
 */
package app.testing

import android.content.Context
import android.content.res.XmlResourceParser
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.wellator.tntlivetv.R

/** Sets the app's remote config defaults (res/xml/remote_config_defaults.xml) as the app does at start. */
object RemoteDefaults {
    fun load(context: Context) {
        val xml = context.resources.getXml(R.xml.remote_config_defaults)
        val values = HashMap<String, Any>()
        var tag: String? = null
        var key: String? = null
        while (xml.eventType != XmlResourceParser.END_DOCUMENT) {
            when (xml.eventType) {
                XmlResourceParser.START_TAG -> tag = xml.name
                XmlResourceParser.END_TAG -> tag = null
                // Text counts only inside key or value tags, and each value pairs with the most
                // recent key text, so every value must come after its key.
                XmlResourceParser.TEXT -> if (tag == "key") key = xml.text else if (tag == "value") values[key!!] = xml.text
            }
            xml.next()
        }
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(values)
    }
}
