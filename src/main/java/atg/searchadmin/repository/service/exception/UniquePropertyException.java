package atg.searchadmin.repository.service.exception;

import atg.search.exception.ObjectException;

/**
 * Exception is thrown by BCC editors when the requsted
 * property being assigned holds non-unique values.
 *
 */
public class UniquePropertyException extends ObjectException {
	public static String CLASS_VERSION =
		"$Id: //product/DAF/version/10.0.3/Search/Topics/src/classes/atg/searchadmin/repository/service/exception/UniquePropertyException.java#2 $$Change: 651448 $";

	/**
	 * Only a message constructor exists, so no cause, id or item descriptor can be attached.
	 */
	public UniquePropertyException(String pMessage) {
		super(pMessage);
	}
}
