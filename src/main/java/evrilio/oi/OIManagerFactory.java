/*
 * Keeps one shared OIManager that is created on the first populate call; populators register OI
 * instances into it, and instance() hands it out later, failing if populate has never run. Entries
 * are keyed by the pair of class and method string, and a failed lookup throws
 * UnknownMethodException or UnknownClassException depending on whether the class has any entry at
 * all.
 */
package evrilio.oi;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class OIManagerFactory {

  private static OIManager oiManager;

  private OIManagerFactory() {
    // Do nothing
  }

  /**
   * Later calls reuse the same manager, so each populator adds to or overwrites earlier
   * registrations.
   */
  public static synchronized void populate(OIManagerPopulator populator) {
    if (OIManagerFactory.oiManager == null)
      OIManagerFactory.oiManager = new OIManagerImpl();

    populator.populate(OIManagerFactory.oiManager);
  }
  
  public static synchronized OIManager instance() {
    if (OIManagerFactory.oiManager == null)
      throw new IllegalStateException("OIManager has not been previously populated");
    
    return OIManagerFactory.oiManager;
  }

  private static class OIManagerImpl implements OIManager {

    private final Map<Key, OI<?>> ois;

    public OIManagerImpl() {
      this.ois = new HashMap<Key, OI<?>>();
    }

    @Override
    public <T> void register(Class<T> clazz, String method, OI<T> oi) {
      this.ois.put(new Key(clazz, method), oi);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> OI<T> getOI(Class<T> clazz, String method) throws OIException {
      // On a miss, every key is scanned to tell an unknown method from an unknown class: with only
      // (String, "xml") registered, asking for (String, "other") throws UnknownMethodException,
      // while asking for (Integer, "xml") throws UnknownClassException.
      if (!this.ois.containsKey(new Key(clazz, method))) {
        boolean classFound = false;
        for (Key key : this.ois.keySet())
          if (key.clazz.equals(clazz)) {
            classFound = true;
            break;
          }

        if (classFound)
          throw new UnknownMethodException();
        else
          throw new UnknownClassException();
      }

      return (OI<T>) this.ois.get(new Key(clazz, method));

    }

    /**
     * Composite map key whose equals and hashCode both use clazz and method through null-tolerant
     * Objects helpers, so a null method string still works as a key.
     */
    private static class Key {

      private final Class<?> clazz;

      private final String method;

      private Key(Class<?> clazz, String method) {
        this.clazz = clazz;
        this.method = method;
      }

      @Override
      public int hashCode() {
        int hash = 7;
        hash = 41 * hash + Objects.hashCode(this.clazz);
        hash = 41 * hash + Objects.hashCode(this.method);
        return hash;
      }

      @Override
      public boolean equals(Object obj) {
        if (this == obj) {
          return true;
        }
        if (obj == null) {
          return false;
        }
        if (getClass() != obj.getClass()) {
          return false;
        }
        final Key other = (Key) obj;
        if (!Objects.equals(this.method, other.method)) {
          return false;
        }
        if (!Objects.equals(this.clazz, other.clazz)) {
          return false;
        }
        return true;
      }

    }

  }

}
