/*
 * Declares an empty public class with no fields or methods.
 */
package calrimex.fTreeGrid;

public class TestTreeTableSmartNode {}
