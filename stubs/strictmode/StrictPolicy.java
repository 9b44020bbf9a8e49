// Stand-in for androidx.fragment internal strict-mode Policy (p_2 case 4)
package strictmode;

public class StrictPolicy {
}
