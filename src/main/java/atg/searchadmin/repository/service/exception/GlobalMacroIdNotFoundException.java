package atg.searchadmin.repository.service.exception;

import atg.search.exception.ObjectNotFoundException;

/**
 * The missing id is kept both in the message and in a field, so callers can read it without
 * parsing the text.
 */
public class GlobalMacroIdNotFoundException extends ObjectNotFoundException {

    public static final String CLASS_VERSION =
            "$Id: //product/DAF/version/10.0.3/Search/Topics/src/classes/atg/searchadmin/repository/service/exception/GlobalMacroIdNotFoundException.java#2 $$Change: 651448 $";

    private String mGlobalMacroId;
    
    /**
    * This constructor takes the global macro id that was not found.
    * @param pGlobalMacroId a <code>String</code> value.
    */
    public GlobalMacroIdNotFoundException(String pGlobalMacroId) {
        // The id is quoted in the text, so id 42 gives: No global macro with id '42' exists. A
        // null id prints as 'null'.
        super("No global macro with id '" + pGlobalMacroId + "' exists");
        setGlobalMacroId(pGlobalMacroId);
    }

    /**
     * @param pGlobalMacroId The global macro id that was not found.
     * @param pCause         A cause Throwable.
     */
    public GlobalMacroIdNotFoundException(String pGlobalMacroId, Throwable pCause) {
        super("No global macro with id '" + pGlobalMacroId + "' exists", pCause);
        setGlobalMacroId(pGlobalMacroId);
    }

    /**
     * @param pCause The Throwable cause.
     */
    public GlobalMacroIdNotFoundException(Throwable pCause) {
        // The cause-only form never sets the id field, so getGlobalMacroId returns null.
        super(pCause);
    }

    /**
     * Return the id of the global macro that was not found.
     * @return The id of the item that was not found.
     */
    public String getGlobalMacroId() {
        return mGlobalMacroId;
    }

    /**
     * Set the id of the global macro that was not found.
     * @param pGlobalMacroId The id of the global macro that was not found.
     */
    public void setGlobalMacroId(String pGlobalMacroId) {
        mGlobalMacroId = pGlobalMacroId;
    }
}
