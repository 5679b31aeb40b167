package com.selmedor.xl.client.events;

import com.selmedor.xl.dataobj.tcDataObj;

/**
 * An event run on a data object when it is saved. A subclass does its work in
 * {@link #implementation()} and ends it with an error code through handleError.
 */
public abstract class tcBaseEvent {

    private String eventName;
    private tcDataObj dataObject;

    protected void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }

    protected tcDataObj getDataObject() {
        return dataObject;
    }

    /**
     * Runs the event on the data object.
     *
     * @throws tcEventException carrying the code of an error the event reported
     */
    public void run(tcDataObj dataObject) throws Exception {
        // Stored before implementation runs, so getDataObject returns it there; it stays set until
        // the next run.
        this.dataObject = dataObject;
        implementation();
    }

    protected void handleError(String errorCode) throws tcEventException {
        // Always throws, so code after a handleError call in implementation never runs.
        throw new tcEventException(errorCode, null);
    }

    protected void handleError(String errorCode, Exception cause) throws tcEventException {
        throw new tcEventException(errorCode, cause);
    }

    protected abstract void implementation() throws Exception;
}
