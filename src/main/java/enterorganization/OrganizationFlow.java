package enterorganization;

import i3.b0_2;

/**
 * Reordering constants changes their ordinal values.
 */
public enum OrganizationFlow {
    AFTER_AUTH,
    CREATE_NEW;

    private static final l7.a_2 $ENTRIES = b0_2.w(values());
}
