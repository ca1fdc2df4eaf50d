/*
 * Click handler for the premium screen that picks its action by caseId. 0 sets a result on the
 * previous screen and closes this one, 1 just closes it, and any other value opens the privacy
 * policy. Case 0 walks the navigation back stack from the top and skips the current entry. It
 * takes the first entry whose destination is not a NavGraph and sets someKey to true in that
 * entry's SavedStateHandle before popping, so the flag is there when that screen is shown again.
 */
package app.ui;

import android.view.View;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import com.dorrario.colorcall.themechanger.ela.PremiumApp;
import com.dorrario.colorcall.themechanger.ela.R;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;

import java.util.Iterator;
import checks.Checks;

public final class PremiumClickListener implements View.OnClickListener{
    public final int caseId;
    public final PremiumApp premiumApp;

    @Override
    public final void onClick(View v) {
        int caseId = this.caseId;
        PremiumApp premiumApp = this.premiumApp;
        switch(caseId) {
            case 0: {
                Checks.checkNotNullParameter("this$0", premiumApp);
                Boolean flag = true;
                // Walk the back stack from the top, skipping the current entry, to find the previous non-graph entry
                Iterator i=CollectionsKt.reversed(NavHostFragment.findNavController(premiumApp).getCurrentBackStack().getValue()).iterator();
                NavBackStackEntry positionOne=null;
                // The top entry is the current destination, this premium screen; an empty stack
                // leaves nothing to search.
                if(i.hasNext()){
                    i.next();
                }


                for (Iterator iterator1 = SequencesKt.asSequence(i).iterator(); iterator1.hasNext();) {
                    Object item = iterator1.next();
                    Object element;
                    boolean isNotMainEntry;
                    Object candidate = element = item;
                    // NavGraph entries are graph containers, not screens, so they are passed over.
                    // Example: the stack [graph, home, premium] reversed is premium, home, graph;
                    // premium is skipped and home is picked.
                    isNotMainEntry = !(((NavBackStackEntry) element).getDestination() instanceof NavGraph);
                    if (isNotMainEntry) {
                        positionOne = (NavBackStackEntry) candidate;
                        break;
                    }
                }
                NavBackStackEntry entryOne=positionOne;
                // With no screen below, no flag is set, but the pop below still happens.
                if(entryOne!=null) {
                    SavedStateHandle data = entryOne.getSavedStateHandle();
                    if (data != null) {
                        data.set("someKey", flag);
                    }
                }
                // The flag is stored before the pop, so it is in place when the previous entry
                // becomes current.
                NavHostFragment.findNavController(premiumApp).popBackStack();
                return;
            }
            case 1: {
                Checks.checkNotNullParameter("this$0", premiumApp);
                NavHostFragment.findNavController(premiumApp).popBackStack();
                return;
            }
            default: {
                Checks.checkNotNullParameter("this$0", premiumApp);
                // Navigates by the graph action id, with no arguments and no navigation options.
                NavHostFragment.findNavController(premiumApp).navigate(R.id.action_premiumApp_to_privacyPolicy, null, null);
            }
        }


    }

    public PremiumClickListener(PremiumApp premiumApp, int caseId) {
        this.caseId = caseId;
        this.premiumApp = premiumApp;
    }
}
