// Stand-in for androidx.fragment internal strict-mode Violation (p_2 case 4)
package strictmode;

public class PolicyViolation extends RuntimeException {
}
