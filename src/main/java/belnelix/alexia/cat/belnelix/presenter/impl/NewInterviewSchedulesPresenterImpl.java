/*
 * Loads paged interview schedules for a student and a responsible in the background and hands them
 * to the view. loadData fetches page 1 and replaces the held SchedulesItems, while loadEndlessData
 * fetches the next page and merges it into the held map. Each page gets a footer entry keyed by
 * the latest possible date, and a merge strips the old footer before adding the new items. The
 * network result goes to ErrorTreatmentUtils together with a callback that maps it and passes it
 * to the view.
 */
package belnelix.alexia.cat.belnelix.presenter.impl;

import belnelix.alexia.cat.belnelix.R;
import belnelix.alexia.cat.belnelix.entity.AppInterfaceImpl;
import belnelix.alexia.cat.belnelix.entity.ScheduleItem;
import belnelix.alexia.cat.belnelix.entity.SchedulesItems;
import belnelix.alexia.cat.belnelix.entity.mapper.NewInterviewSchedulesMapper;
import belnelix.alexia.cat.belnelix.interfaces.ResponseOkInterface;
import belnelix.alexia.cat.belnelix.presenter.NewInterviewSchedulesPresenter;
import belnelix.alexia.cat.belnelix.utils.ErrorTreatmentUtils;
import belnelix.alexia.cat.domain.business.DynamicUrlBO;
import belnelix.alexia.cat.domain.business.NewInterviewSchedulesBO;
import belnelix.alexia.cat.domain.business.UserBO;
import belnelix.alexia.cat.domain.entity.DynamicUrlDomain;
import belnelix.alexia.cat.domain.entity.NewInterviewScheduleListDomain;

import android.net.Uri;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class NewInterviewSchedulesPresenterImpl implements NewInterviewSchedulesPresenter.UserActionsListener {

    private NewInterviewSchedulesPresenter.ViewPresenter viewPresenter;
    private SchedulesItems schedulesItems;
    private String guidColectivo;
    private String guidStudent;

    public NewInterviewSchedulesPresenterImpl(NewInterviewSchedulesPresenter.ViewPresenter presenter, String guidColectivo, String guidStudent) {
        this.viewPresenter = presenter;
        this.guidColectivo=guidColectivo;
        this.guidStudent=guidStudent;
    }

    @Override
    public void loadData() {

        NewInterviewSchedulesAsyncTask asyncTask = new NewInterviewSchedulesAsyncTask(false);
        asyncTask.execute();

    }

    @Override
    public void loadEndlessData(){
        NewInterviewSchedulesAsyncTask asyncTask = new NewInterviewSchedulesAsyncTask(true);
        asyncTask.execute();
    }

    /**
     * A first load asks for page 1, an endless load for the page after the last one loaded.
     */
    public String getNewInterviewSchedulesUrl(boolean isEndlessData){

        // Rebuilt on every call, so the stored token and dynamic URL are read fresh for each
        // request.
        AppInterfaceImpl appInterface=new AppInterfaceImpl(viewPresenter.getContext().getApplicationContext());
        UserBO userBO=new UserBO(appInterface);
        DynamicUrlBO dynamicUrlRepository=new DynamicUrlBO(appInterface);
        Uri.Builder uri = new Uri.Builder();
        DynamicUrlDomain dynamicUrlDomain = dynamicUrlRepository.getDynamicUrlEntity();

        String pageNumber;
        // Example: with paginaActual at 2, an endless load asks for "3"; if nothing has been
        // loaded yet, an endless load still asks for "1".
        if(schedulesItems==null || !isEndlessData)
            pageNumber="1";
        else {
            pageNumber = String.valueOf(schedulesItems.getPaginaActual()+1);
        }
        // The page size is fixed at 30. If the dynamic URL entity is null this throws, and
        // doInBackground turns that into error code -2.
        uri.scheme(dynamicUrlDomain.getScheme())
                .encodedAuthority(dynamicUrlDomain.getUrl())
                .appendPath(viewPresenter.getContext().getString(R.string.url_path))
                .appendPath(viewPresenter.getContext().getString(R.string.url_path_entrevistas))
                .appendEncodedPath(viewPresenter.getContext().getString(R.string.url_path_get_entrevistas_horarios))
                .appendQueryParameter("version","4")
                .appendQueryParameter("token",userBO.getToken())
                .appendQueryParameter("pagina",pageNumber)
                .appendQueryParameter("guidAlumno", guidStudent)
                .appendQueryParameter("pageSize","30")
                .appendQueryParameter("GuidResponsable", guidColectivo);

        return uri.toString();
    }


    /**
     * Synchronized and expects schedulesItems to be set already. Items from the incoming page are
     * appended to the list of a matching date key, and unseen dates are inserted; when the held
     * key list is empty, nothing is merged.
     */
    private synchronized void removeFooterAndAddItems(SchedulesItems mapper) {
        HashMap<Calendar,ArrayList<ScheduleItem>> mapperMap = schedulesItems.getSchedulesMap();
        ArrayList<Calendar> mapperDates = schedulesItems.getKeys();

        if(mapperDates!=null && mapperDates.size()>0) {
            Calendar lastPosition = mapperDates.get(mapperDates.size() - 1);
            ArrayList<ScheduleItem> scheduleItemList = mapperMap.get(lastPosition);
            // type -1 marks the footer item
            if(scheduleItemList.get(0).getType()==-1) {
                mapperMap.remove(lastPosition);
                mapperDates.remove(mapperDates.size() - 1);
            }

            for (Calendar mapper_cal : mapper.getKeys()) {
                if (mapperMap.get(mapper_cal) != null) {
                    mapperMap.get(mapper_cal).addAll(mapper.getSchedulesMap().get(mapper_cal));
                } else {
                    mapperMap.put(mapper_cal, mapper.getSchedulesMap().get(mapper_cal));
                }
            }

            schedulesItems.setSchedulesMap(mapperMap);
        }

    }

    /**
     * A Date of Long.MAX_VALUE gives a Calendar that compares after every real schedule date. When
     * the page has no schedule map, the footer is skipped and the mapper is returned unchanged.
     */
    private SchedulesItems addFooter(SchedulesItems mapper) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(Long.MAX_VALUE));
        ScheduleItem scheduleItem = new ScheduleItem();
        scheduleItem.setType(-1);
        ArrayList<ScheduleItem> scheduleItemList = new ArrayList<ScheduleItem>();
        scheduleItemList.add(scheduleItem);

        HashMap<Calendar,ArrayList<ScheduleItem>> schedules = mapper.getSchedulesMap();
        if(schedules!=null) {
            schedules.put(cal, scheduleItemList);
            mapper.setSchedulesMap(schedules);

        }

        return mapper;
    }

    private class NewInterviewSchedulesAsyncTask extends AsyncTask< String, Void, NewInterviewScheduleListDomain > {

        /**
         * Fixed per task, so a first load and an endless load can each run as their own task.
         */
        private boolean isEndlessData;


        public NewInterviewSchedulesAsyncTask(boolean isEndlessData) {
            this.isEndlessData=isEndlessData;
        }

        @Override
        protected NewInterviewScheduleListDomain doInBackground(String... strings) {

            NewInterviewScheduleListDomain newInterviewScheduleListDomain=null;
            try {
                NewInterviewSchedulesBO newInterviewSchedulesBO = new NewInterviewSchedulesBO();

                newInterviewScheduleListDomain = newInterviewSchedulesBO.getNewInterviewSchedules(getNewInterviewSchedulesUrl(isEndlessData));
            }
            catch (Exception e){
                newInterviewScheduleListDomain=new NewInterviewScheduleListDomain();
                newInterviewScheduleListDomain.setErrorCode(-2);
            }
            return newInterviewScheduleListDomain;

        }

        @Override
        protected void onPostExecute(NewInterviewScheduleListDomain newInterviewScheduleListDomain ) {
            super.onPostExecute(newInterviewScheduleListDomain);

            final NewInterviewScheduleListDomain domain=newInterviewScheduleListDomain;
            ResponseOkInterface responseOkInterface=new ResponseOkInterface(){
                @Override
                public void okResponse() {
                    NewInterviewSchedulesMapper newInterviewSchedulesMapper = new NewInterviewSchedulesMapper();
                    SchedulesItems mapper = newInterviewSchedulesMapper.transform(domain);
                    // A first load discards any pages held before and starts again from the new
                    // page.
                    if(!isEndlessData)
                        //FOOTER
                        schedulesItems = addFooter(mapper);
                    else{
                        mapper=addFooter(mapper);
                        // The page counter advances only inside the success callback, so a failed
                        // endless load asks for the same page next time.
                        schedulesItems.setPaginaActual(schedulesItems.getPaginaActual()+1);
                        removeFooterAndAddItems(mapper);
                    }


                    // The second argument is true only for a first load.
                    viewPresenter.onReceiveData(schedulesItems,!isEndlessData);

                }
            };

            ErrorTreatmentUtils.generalErrorTreatment(newInterviewScheduleListDomain, viewPresenter, responseOkInterface );

        }
    }


}
