package de.hybris.platform.print.comet;

import de.hybris.platform.print.comet.soap.CometBinary;
import de.hybris.platform.print.comet.soap.CometCondition;
import de.hybris.platform.print.comet.soap.CometProduct;
import de.hybris.platform.print.jalo.AutoCometJob;

import java.util.Collection;
import java.util.Date;
import java.util.Map;

/**
 * Interface to dispatch the waited for processors for each incoming request functional area.
 */
public interface PublicationController
{

	/**
	 * Receive the products to display in the product list.
	 * @param parameters request parameters to be processed
	 * @return CometProducts to be displayed
	 * @exception CometException thrown when an error occurs
	 */
	public CometProduct[] getProductList(Map<String, CometCondition> parameters) throws CometException;

	/**
	 * Recieve matching list processor for the given method.
	 * @param method a custom processor method
	 * @return the list processor which matches the given method
	 * @exception UnknownProcessorException thrown if no list processor for the given method could be found
	 */
	public ListProcessor getListProcessor(final String method) throws UnknownProcessorException;

	/**
	 * Recieve matching element list processor for the given method.
	 * @param method a custom processor method
	 * @return the element list processor which matches the given method
	 * @exception UnknownProcessorException thrown if no element list processor for the given method could be found
	 */
	public ElementlistProcessor getElementListProcessor(final String method) throws UnknownProcessorException;

	/**
	 * Recieve matching call processor for the given method.
	 * @param method a custom processor method
	 * @return the call processor which matches the given method
	 * @exception UnknownProcessorException thrown if no call processor for the given method could be found
	 */
	public CallProcessor getCometCallProcessor(final String method) throws UnknownProcessorException;

	/**
	 * Get desired binary file.
	 * @param fileName name of desired file
	 * @return binary object holding requested file
	 * @exception CometException may throw an HybrisSoapFault
	 */
	public CometBinary getBinaryFile(final String fileName) throws CometException;

	/**
	 * Put binary file.
	 * @param fileName name of supplied binary file
	 * @param binary binary object holding file to put
	 * @exception CometException may throw an HybrisSoapFault
	 */
	public void putBinaryFile(final String fileName, final CometBinary binary) throws CometException;

	/**
	 * Get message text from message resources by id.
	 * @param id ID of requested message
	 * @return message as string
	 * @exception CometException may throw an HybrisSoapFault
	 */
	public String getMessage(final int id) throws CometException;

	/**
	 * Get the most suitable job for requested hotfolder and type of job.
	 * @param hotfolder name of hotfolder object
	 * @param jobType type of job as integer
	 * @return a pending job
	 */
	public AutoCometJob getNextJob(final String hotfolder, final int jobType) throws CometException;

	/**
	 * Set status and start job.
	 * @param jobId ID of job as integer
	 * @param startTime start time of the job
	 * @param status job status as integer
	 */
	public void setStart(final int jobId, final Date startTime, final int status) throws CometException;

	/**
	 * Set status of job.
	 * @param jobId ID of job as integer
	 * @param status job status as integer (see constants class)
	 */
	public void setStatus(final int jobId, final int status) throws CometException;

	/**
	 * Set status of job and finish job.
	 * @param jobId ID of job as integer
	 * @param status job status as integer (see constants class)
	 */
	public void setDone(final int jobId, final int status, final Date startTime, final Date finTime, final int step)
			throws CometException;

	/**
	 * Get name of hotfolder which is most suitable for the supplied job.
	 * @param hotfolder workflow hotfolder as string
	 * @param jobId ID of job as integer
	 * @param jobType type of job as integer (see constants class)
	 * @exception CometException may throw an HybrisSoapFault
	 */
	public void getNextHotfolder(final String hotfolder, final int jobId, final int jobType) throws CometException;

	/**
	 * Sets the CallProcessor which are used by the hybris comet controller
	 * @param processors CallProcessor to be used
	 */
	public void setCallProcessors(Collection<CallProcessor> processors);

	/**
	 * Sets the ListProcessor which are used by the hybris comet controller
	 * @param processors ListProcessor to be used
	 */
	public void setListProcessors(Collection<ListProcessor> processors);

	/**
	 * Sets the ElementlistProcessor which are used by the hybris comet controller
	 * @param processors ElementlistProcessor to be used
	 */
	public void setElementlistProcessors(Collection<ElementlistProcessor> processors);

	/**
	 * Sets the ProductListProcessor which are used by the hybris comet controller
	 * @param processors ProductListProcessor to be used
	 */
	public void setProductListProcessors(Collection<ProductListProcessor> processors);

}
