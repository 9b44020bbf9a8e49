// Stand-in for a Material Components internal (the l_2 subtype RowClickListener's unused default branch casts to).
package M2;

public class o_2 extends l_2 {
}
