// Stand-in for skin-support (not served), written from the app's calls: a view that re-reads its
// colours when the skin changes.
package skin.support.widget;

public interface SkinCompatSupportable {
    void applySkin();
}
