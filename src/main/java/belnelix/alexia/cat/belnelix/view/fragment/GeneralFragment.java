/*
 * Gives fragment subclasses a helper that stores the student id under the CHILD_ID argument key,
 * which new-interview steps 1 and 2 read back when they load data.
 */
package belnelix.alexia.cat.belnelix.view.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class GeneralFragment extends Fragment {

    protected static <T extends Fragment> T withStudent(T fragment, String guidAlumno) {
        Bundle arguments = new Bundle();
        arguments.putString("CHILD_ID", guidAlumno);
        fragment.setArguments(arguments);
        return fragment;
    }
}
