/*
 * Clears the parameters through ClearParametres; the DAO must also be a ParametreDao2, or the cast
 * throws.
 */
package app.settings

import app.config.ClearParametres
import app.config.ParametreDao
import app.config.ParametreDao2

/** Deletes every stored parameter: favourites, recents and history of every type alike. */
fun ParametreDao.clear() {
    ClearParametres(this as ParametreDao2).call()
}
