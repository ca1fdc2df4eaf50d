/*
 * Forwards a click on a contact row to the host callback of the WallpaperContactAdapter, passing
 * the bound contact and the holder's position.
 */
package app.contacts;

import android.view.View;

import app.theme.WallpaperContactAdapter;

import com.dorrario.colorcall.themechanger.ela.roomDB.ContactsModelDB;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.functions.Function2;
import checks.Checks;

/**
 * Both kinds pass the bound item and the holder's current adapter position to adapter.host. host
 * must be a Function2, or the cast throws.
 */
public final class ContactItemClickListener implements View.OnClickListener {

    /**
     * Chooses a branch in onClick, but both branches run the same checks and the same call, so 0
     * and any other value behave alike.
     */
    public final int kind;
    public final WallpaperContactAdapter adapter;
    public final ContactsModelDB item;
    public final ContactViewHolder holder;

    public ContactItemClickListener(WallpaperContactAdapter wallpaperContactAdapter, ContactsModelDB contactsModelDB, ContactViewHolder contactViewHolder, int kind) {
        this.kind = kind;
        this.adapter = wallpaperContactAdapter;
        this.item = contactsModelDB;
        this.holder = contactViewHolder;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.kind;
        RecyclerView.ViewHolder holder = this.holder;
        ContactsModelDB item = this.item;
        WallpaperContactAdapter adapter = this.adapter;
        // The position is read at click time, not stored at bind time, so it follows moves in the
        // list; an unbound holder yields RecyclerView.NO_POSITION (-1), and that value is passed
        // on as read.
        switch (mode) {
            case 0:
                Checks.checkNotNullParameter("this$0", adapter);
                Checks.checkNotNullParameter("$item", item);
                Checks.checkNotNullParameter("this$1", holder);
                ((Function2) adapter.host).invoke(item, holder.getBindingAdapterPosition());
                return;
            default:
                Checks.checkNotNullParameter("this$0", adapter);
                Checks.checkNotNullParameter("$item", item);
                Checks.checkNotNullParameter("this$1", holder);
                ((Function2) adapter.host).invoke(item, holder.getBindingAdapterPosition());
                return;
        }
    }
}
