// Stand-in for a Material Components internal (a bar whose a(int) RowClickListener's unused default branch calls).
package M2;

public class l_2 {
    public void a(int i) {
    }
}
