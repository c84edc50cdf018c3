/*
 * Gives Gson the generic List<LiveRequest> type for parsing a JSON array.
 */
package app.brightcove

import com.google.gson.reflect.TypeToken

class LiveRequestListToken : TypeToken<List<LiveSource.LiveRequest>>()
