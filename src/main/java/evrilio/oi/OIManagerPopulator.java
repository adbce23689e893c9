/*
 * Callback that OIManagerFactory.populate hands the shared OIManager so it can register OI
 * instances.
 */
package evrilio.oi;

@FunctionalInterface
public interface OIManagerPopulator {

  public abstract void populate(OIManager manager);

}
