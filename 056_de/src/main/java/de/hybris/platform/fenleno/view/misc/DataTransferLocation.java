package de.hybris.platform.fenleno.view.misc;

/**
 * used to mark a location for callback
 * 
 */
public interface DataTransferLocation
{
	/**
	 * notice : you may want to unwrap this object to get your own object back
	 * 
	 * @return the target element.
	 */
	Object getTarget();

}
