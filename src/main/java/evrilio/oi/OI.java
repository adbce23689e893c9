package evrilio.oi;

/**
 * Artifact registered in an OIManager for a class and method. Callers implement it and hand it in.
 */
public interface OI<T> {

}
