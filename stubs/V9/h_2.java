// Stand-in for Firestore's FieldFilter.Operator under its obfuscated name V9.h_2.
package V9;

public enum h_2 {
    LESS_THAN, LESS_THAN_OR_EQUAL, EQUAL, NOT_EQUAL, GREATER_THAN, GREATER_THAN_OR_EQUAL, ARRAY_CONTAINS, ARRAY_CONTAINS_ANY, IN, NOT_IN
}
