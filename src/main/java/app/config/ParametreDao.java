/*
 * Declares no methods. ParametreStore casts each instance it gets to ParametreDao2.
 */
package app.config;

public interface ParametreDao {
}
