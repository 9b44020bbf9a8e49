package d4;

import X3.p_2;

/**
 * Joins e_2 and X3.p_2 into one interface, adding no members.
 */
public interface d_2 extends e_2, p_2 {
}
