/*
 * Supplies ItemRenderer holders of type VH through createHolder.
 */
package app.holder;

public interface HolderFactory<VH extends ItemRenderer> {

	VH createHolder();
}
