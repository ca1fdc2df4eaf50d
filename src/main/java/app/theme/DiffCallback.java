/*
 * DiffUtil item callback. Images rows match by image path, ContactsModelDB rows match by phone
 * number, and any other pair, including a pair of different types, is compared whole with
 * Checks.areEqual. Contents are always compared as whole objects. The kind field picks a switch
 * branch in the typed methods, but every branch returns the same comparison, so kind never changes
 * a result.
 */
package app.theme;

import com.dorrario.colorcall.themechanger.ela.apiCalling.model.Images;
import com.dorrario.colorcall.themechanger.ela.roomDB.ContactsModelDB;
import androidx.recyclerview.widget.DiffUtil;

import checks.Checks;

public final class DiffCallback extends DiffUtil.ItemCallback<Object> {

    /**
     * Set by the creating adapter; MultiTypeAdapter passes 5, 6 or 1.
     */
    public final int kind;

    public DiffCallback(int kind) {
        this.kind = kind;
    }

    /**
     * Dispatches on the item type; more-apps rows and wallpaper categories have no key of their own, so a row is the
     * same row while it is equal.
     */
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Two Images with one path that are not equal objects count as the same item with changed
        // contents. DiffUtil therefore rebinds that row instead of removing and reinserting it.
        if (oldItem instanceof Images && newItem instanceof Images) {
            return areItemsTheSame((Images) oldItem, (Images) newItem);
        }
        if (oldItem instanceof ContactsModelDB && newItem instanceof ContactsModelDB) {
            return areItemsTheSame((ContactsModelDB) oldItem, (ContactsModelDB) newItem);
        }
        return Checks.areEqual(oldItem, newItem);
    }

    /** Every item type compares its contents by whole-object equality, as the typed forms below do. */
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Checks.areEqual(oldItem, newItem);
    }

    public final boolean areItemsTheSame(Images oldItem, Images newItem) {
        switch (kind) {
            case 0: // areItemsTheSame
                return Checks.areEqual(oldItem.getImagePath(), newItem.getImagePath());
            case 6: // areItemsTheSame
                return Checks.areEqual(oldItem.getImagePath(), newItem.getImagePath());
            default:
                return Checks.areEqual(oldItem.getImagePath(), newItem.getImagePath());
        }
    }

    public final boolean areContentsTheSame(Images oldItem, Images newItem) {
        switch (kind) {
            case 0: // areContentsTheSame
                return Checks.areEqual(oldItem, newItem);
            case 6: // areContentsTheSame
                return Checks.areEqual(oldItem, newItem);
            default:
                return Checks.areEqual(oldItem, newItem);
        }
    }

    /**
     * The phone number is the key, so a contact whose number changes is seen as one removal plus
     * one insertion.
     */
    public final boolean areItemsTheSame(ContactsModelDB oldItem, ContactsModelDB newItem) {
        switch (kind) {
            case 3: {
                return Checks.areEqual(oldItem.getPhoneNumber(), newItem.getPhoneNumber());
            }
            default: {
                return Checks.areEqual(oldItem.getPhoneNumber(), newItem.getPhoneNumber());
            }
        }
    }

    public final boolean areContentsTheSame(ContactsModelDB oldItem, ContactsModelDB newItem) {
        switch (kind) {
            case 3: {
                return Checks.areEqual(oldItem, newItem);
            }
            default: {
                return Checks.areEqual(oldItem, newItem);
            }
        }
    }
}
