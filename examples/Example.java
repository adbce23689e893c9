/*
 * Fills the shared OI registry through a populator, reads one entry back and provokes both kinds
 * of lookup miss, then binds, reads and removes a named reference. populate has to run before
 * instance, which otherwise throws IllegalStateException.
 */
import evrilio.oi.DefaultReferenceContainer;
import evrilio.oi.OI;
import evrilio.oi.OIException;
import evrilio.oi.OIManager;
import evrilio.oi.OIManagerFactory;
import evrilio.oi.ReferenceContainer;
import evrilio.oi.ReferenceNotFoundException;
import evrilio.oi.Version;

/**
 * The caller's part: its own OI, a populator, lookups and a reference container.
 */
public class Example {

  /**
   * OI has no methods, so this type only carries a name, which toString shows when a lookup result
   * is printed.
   */
  static class NamedOI<T> implements OI<T> {

    private final String name;

    NamedOI(String name) {
      this.name = name;
    }

    @Override
    public String toString() {
      return this.name;
    }

  }

  public static void main(String[] args) throws Exception {
    OIManagerFactory.populate(manager -> {
      manager.register(String.class, OIManager.XML, new NamedOI<String>("String XML OI"));
      manager.register(Integer.class, OIManager.XML, new NamedOI<Integer>("Integer XML OI"));
    });
    OIManager manager = OIManagerFactory.instance();
    // Prints "Found: String XML OI", the registered object's toString.
    System.out.println("Found: " + manager.getOI(String.class, OIManager.XML));

    try {
      // String is registered, but not under this method, so this miss is an
      // UnknownMethodException.
      manager.getOI(String.class, "json");
    } catch (OIException e) {
      System.out.println("String under json: " + e.getClass().getSimpleName());
    }
    try {
      // Double is registered under no method, so this miss is an UnknownClassException.
      manager.getOI(Double.class, OIManager.XML);
    } catch (OIException e) {
      System.out.println("Double under xml: " + e.getClass().getSimpleName());
    }

    ReferenceContainer container = new DefaultReferenceContainer();
    container.addReference("greeting", "hello");
    System.out.println("greeting = " + container.getReference("greeting", String.class));
    container.removeReferenceMappedWith("greeting");
    try {
      // The one-argument getter names no class, so the exception holds only the name.
      container.getReference("greeting");
    } catch (ReferenceNotFoundException e) {
      System.out.println("Not found: " + e.getReferenceName());
    }

    System.out.println("Version " + Version.PROPERTY_VERSION);
  }

}
