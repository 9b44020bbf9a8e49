// Stand-in for material internal CarouselLayoutManager member k_2 case 10 calls
package androidx.activity;

public class CarouselLayoutManager {
    public void l0() {
    }
}
