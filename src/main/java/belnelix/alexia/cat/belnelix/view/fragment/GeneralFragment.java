package belnelix.alexia.cat.belnelix.view.fragment;

import androidx.fragment.app.Fragment;

public class GeneralFragment extends Fragment {
}
