package belnelix.alexia.cat.belnelix.view.fragment;

import androidx.fragment.app.Fragment;

/**
 * Base of every fragment.
 */
public class GeneralFragment extends Fragment {
}
