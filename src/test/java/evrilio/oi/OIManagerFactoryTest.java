/*
 * Exercises the process-wide OIManagerFactory: instance fails before the first populate, later
 * populates add to one shared manager, a repeated class and method keeps the latest OI, and misses
 * report which key was unknown. Each test registers a class no other test uses, so the tests pass
 * in any order despite sharing state.
 */
package evrilio.oi;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Every test touching the factory's static state stays in this class.
 */
public class OIManagerFactoryTest {

  /**
   * Runs before any test in this class populates the factory, which this check depends on.
   */
  @BeforeClass
  public static void instanceThrowsBeforeAnyPopulate() {
    assertThrows(IllegalStateException.class, OIManagerFactory::instance);
  }

  @Test
  public void populateFillsOneSharedRegistry() throws OIException {
    OI<String> stringOI = new OI<String>() {};
    OI<Integer> integerOI = new OI<Integer>() {};
    OIManagerFactory.populate(manager -> manager.register(String.class, OIManager.XML, stringOI));
    OIManager first = OIManagerFactory.instance();
    OIManagerFactory.populate(manager -> manager.register(Integer.class, OIManager.XML, integerOI));

    // A second populate adds to the existing manager instead of replacing it.
    assertSame(first, OIManagerFactory.instance());
    assertSame(stringOI, first.getOI(String.class, OIManager.XML));
    assertSame(integerOI, first.getOI(Integer.class, OIManager.XML));
  }

  @Test
  public void repeatedClassAndMethodReplacesEarlierOI() throws OIException {
    OI<Long> later = new OI<Long>() {};
    OIManagerFactory.populate(manager -> manager.register(Long.class, OIManager.XML, new OI<Long>() {}));
    OIManagerFactory.populate(manager -> manager.register(Long.class, OIManager.XML, later));

    assertSame(later, OIManagerFactory.instance().getOI(Long.class, OIManager.XML));
  }

  @Test
  public void missTellsUnknownMethodFromUnknownClass() {
    OIManagerFactory.populate(manager -> manager.register(Short.class, OIManager.XML, new OI<Short>() {}));
    OIManager manager = OIManagerFactory.instance();

    assertThrows(UnknownMethodException.class, () -> manager.getOI(Short.class, "json"));
    // No test here registers Double.
    assertThrows(UnknownClassException.class, () -> manager.getOI(Double.class, OIManager.XML));
  }

}
