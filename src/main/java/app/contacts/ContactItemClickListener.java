package app.contacts;

import android.view.View;

import app.theme.WallpaperContactAdapter;

import com.dorrario.colorcall.themechanger.ela.roomDB.ContactsModelDB;

import listeners.AdShownListener;
import recycler.RecyclerViewHolder;
import util.Checks;

/**
 * Both kinds pass the bound item and the holder's current adapter position to adapter.host. host
 * must be an AdShownListener, or the cast throws.
 */
public final class ContactItemClickListener implements View.OnClickListener {

    public final int kind;
    public final WallpaperContactAdapter adapter;
    public final ContactsModelDB item;
    public final ContactViewHolder holder;

    /**
     * Argument order is adapter, item, holder, kind.
     */
    public ContactItemClickListener(WallpaperContactAdapter wallpaperContactAdapter, ContactsModelDB contactsModelDB, ContactViewHolder contactViewHolder, int kind) {
        this.kind = kind;
        this.adapter = wallpaperContactAdapter;
        this.item = contactsModelDB;
        this.holder = contactViewHolder;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.kind;
        RecyclerViewHolder holder = this.holder;
        ContactsModelDB item = this.item;
        WallpaperContactAdapter adapter = this.adapter;
        switch (mode) {
            case 0:
                Checks.checkNotNullParameter("this$0", adapter);
                Checks.checkNotNullParameter("$item", item);
                Checks.checkNotNullParameter("this$1", holder);
                ((AdShownListener) adapter.host).onItemClicked(item, holder.adapterPosition());
                return;
            default:
                Checks.checkNotNullParameter("this$0", adapter);
                Checks.checkNotNullParameter("$item", item);
                Checks.checkNotNullParameter("this$1", holder);
                ((AdShownListener) adapter.host).onItemClicked(item, holder.adapterPosition());
                return;
        }
    }
}
