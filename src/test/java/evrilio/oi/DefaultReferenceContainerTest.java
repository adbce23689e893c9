/*
 * Checks DefaultReferenceContainer through the ReferenceContainer interface: the typed and untyped
 * getters, what a ReferenceNotFoundException carries, removal by name versus removal by instance,
 * and names bound to null. JUnit builds a new test object for each test method, so every test
 * starts from an empty container.
 */
package evrilio.oi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DefaultReferenceContainerTest {

  private final ReferenceContainer container = new DefaultReferenceContainer();

  @Test
  public void bothGettersReturnWhatWasAdded() throws ReferenceNotFoundException {
    Object value = new Object();
    this.container.addReference("a", value);

    assertSame(value, this.container.getReference("a", Object.class));
    assertSame(value, this.container.<Object>getReference("a"));
  }

  @Test
  public void absentNameCarriesNameAndClassOnlyWhenGiven() {
    ReferenceNotFoundException withClass = assertThrows(ReferenceNotFoundException.class,
        () -> this.container.getReference("missing", String.class));
    assertEquals("missing", withClass.getReferenceName());
    // Passing a Class to the getter sets this flag and records the class; the one-argument getter
    // leaves the flag false.
    assertTrue(withClass.referenceClassSpecified());
    assertEquals(String.class, withClass.getReferenceClass());

    ReferenceNotFoundException withoutClass = assertThrows(ReferenceNotFoundException.class,
        () -> this.container.getReference("missing"));
    assertEquals("missing", withoutClass.getReferenceName());
    assertFalse(withoutClass.referenceClassSpecified());
  }

  @Test
  public void removeReferenceMappedWithRemovesThatNameOnly() throws ReferenceNotFoundException {
    this.container.addReference("a", "x");
    this.container.addReference("b", "x");
    // Both names map to the same literal, so this checks that removal by name leaves other names
    // with that value untouched.
    this.container.removeReferenceMappedWith("a");

    assertThrows(ReferenceNotFoundException.class, () -> this.container.getReference("a"));
    assertEquals("x", this.container.getReference("b"));
  }

  @Test
  public void removeReferenceRemovesEveryNameBoundToThatInstance() throws ReferenceNotFoundException {
    // Two distinct String objects that are equal: removeReference goes by identity, so "c", bound
    // to the equal copy, must survive while "a" and "b" both go.
    String value = new String("x");
    String equalValue = new String("x");
    this.container.addReference("a", value);
    this.container.addReference("b", value);
    this.container.addReference("c", equalValue);
    this.container.removeReference(value);

    assertThrows(ReferenceNotFoundException.class, () -> this.container.getReference("a"));
    assertThrows(ReferenceNotFoundException.class, () -> this.container.getReference("b"));
    assertSame(equalValue, this.container.getReference("c"));
  }

  @Test
  public void nameMappedToNullReturnsNull() throws ReferenceNotFoundException {
    // A null value still counts as a binding: the getter returns null rather than throwing
    // ReferenceNotFoundException.
    this.container.addReference("a", null);

    assertNull(this.container.getReference("a", Object.class));
  }

}
