package app.ui;

import android.view.View;

import androidx.lifecycle.SavedStateHandle;

import collections.CollectionHelpers;
import com.dorrario.colorcall.themechanger.ela.PremiumApp;
import com.dorrario.colorcall.themechanger.ela.R;
import navigation.NavHelpers;
import routes.NavigationGraph;
import routes.StackEntry;
import sequences.SequenceHelpers;
import util.Checks;

import java.util.Iterator;

/**
 * One listener for three PremiumApp buttons, selected by caseId. 0 stores a flag for the previous
 * screen and closes, 1 just closes, and any other value opens the privacy policy.
 */
public final class PremiumClickListener implements View.OnClickListener{
    public final int caseId;
    public final PremiumApp premiumApp;

    @Override
    public final void onClick(View v) {
        int caseId = this.caseId;
        PremiumApp premiumApp = this.premiumApp;
        switch(caseId) {
            case 0: {
                int premiumFragment = PremiumApp.PREMIUM_FRAGMENT;
                Checks.checkNotNullParameter("this$0", premiumApp);
                Boolean flag = true;
                int initFlag = AppSettings.INIT_FLAG;
                // Walk the back stack from the top, skipping the current entry, to find the previous non-graph entry
                Iterator i=CollectionHelpers.reversed(NavHelpers.findNavController(premiumApp).backQueue).iterator();
                StackEntry positionOne=null;
                if(i.hasNext()){
                    // The first reversed entry is the top of the stack, which is the current
                    // destination, so it is skipped before the search.
                    i.next();
                }


                for (Iterator iterator1 = SequenceHelpers.asSequence(i).iterator(); iterator1.hasNext();) {
                    Object item = iterator1.next();
                    Object element;
                    boolean isNotMainEntry;
                    Object candidate = element = item;
                    // NavigationGraph entries are passed over. The first other entry below the top
                    // receives the flag.
                    isNotMainEntry = !(((StackEntry) element).destination instanceof NavigationGraph);
                    if (isNotMainEntry) {
                        positionOne = (StackEntry) candidate;
                        break;
                    }
                }
                StackEntry entryOne=positionOne;
                // If there is no such entry, nothing is stored, but the stack is still popped.
                if(entryOne!=null) {
                    SavedStateHandle data = (SavedStateHandle) entryOne.savedStateHandleLazy.getValue();
                    if (data != null) {
                        // The flag is written before popping, so the previous entry can read
                        // "someKey" from its saved state when it returns.
                        data.set("someKey", flag);
                    }
                }
                NavHelpers.findNavController(premiumApp).popBackStack();
                return;
            }
            case 1: {
                int premiumFragment = PremiumApp.PREMIUM_FRAGMENT;
                Checks.checkNotNullParameter("this$0", premiumApp);
                // Closes without setting the result flag.
                NavHelpers.findNavController(premiumApp).popBackStack();
                return;
            }
            default: {
                int premiumFragment = PremiumApp.PREMIUM_FRAGMENT;
                Checks.checkNotNullParameter("this$0", premiumApp);
                NavHelpers.findNavController(premiumApp).navigate(R.id.action_premiumApp_to_privacyPolicy, null, null);
            }
        }


    }

    public PremiumClickListener(PremiumApp premiumApp, int caseId) {
        this.caseId = caseId;
        this.premiumApp = premiumApp;
    }
}
