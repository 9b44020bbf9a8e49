package d4;

/**
 * Joins a_2 and O3.a_2 into one interface, declaring nothing itself.
 */
public interface c_2 extends a_2, O3.a_2 {
}
