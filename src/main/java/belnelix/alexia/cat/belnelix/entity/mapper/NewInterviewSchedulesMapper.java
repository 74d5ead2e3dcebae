/*
 * Turns a page of domain schedule slots into SchedulesItems grouped by day. Each slot's date
 * string is parsed into a Calendar. A copy of that Calendar is cut back to the start of its day to
 * form the map key, and the slot is appended under that key. The result also keeps the domain page
 * number.
 */
package belnelix.alexia.cat.belnelix.entity.mapper;

import belnelix.alexia.cat.belnelix.entity.ScheduleItem;
import belnelix.alexia.cat.belnelix.entity.SchedulesItems;
import belnelix.alexia.cat.domain.entity.NewInterviewScheduleDomain;
import belnelix.alexia.cat.domain.entity.NewInterviewScheduleListDomain;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

public class NewInterviewSchedulesMapper {

    public SchedulesItems transform(NewInterviewScheduleListDomain domain) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.US);
        HashMap<Calendar, ArrayList<ScheduleItem>> schedules = new HashMap<>();
        for (NewInterviewScheduleDomain horario : domain.getHorarios()) {
            ScheduleItem item = new ScheduleItem();
            item.setGuid(horario.getGuidHorario());
            item.setType(1);
            item.setFecha(Calendar.getInstance());
            try {
                item.getFecha().setTime(format.parse(horario.getFecha()));
            } catch (ParseException e) {
                // A slot whose date does not parse is skipped rather than failing the whole page.
                continue;
            }
            Calendar day = (Calendar) item.getFecha().clone();
            // The pattern stops at minutes, so seconds and milliseconds are already 0. Zeroing the
            // hour and minute makes every slot on one day share an equal key. For example, 09:30
            // and 16:00 on the same day both map to that day at 00:00.
            day.set(Calendar.HOUR_OF_DAY, 0);
            day.set(Calendar.MINUTE, 0);
            if (!schedules.containsKey(day)) {
                schedules.put(day, new ArrayList<ScheduleItem>());
            }
            schedules.get(day).add(item);
        }
        SchedulesItems schedulesItems = new SchedulesItems();
        schedulesItems.setSchedulesMap(schedules);
        schedulesItems.setPaginaActual(domain.getPagina());
        return schedulesItems;
    }
}
