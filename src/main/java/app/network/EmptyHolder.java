/*
 * An empty final class with no fields, constructors or methods of its own.
 */
package app.network;

public final class EmptyHolder {}
