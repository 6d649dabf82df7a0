package de.hybris.platform.integration.oms.ats.dataimport.task;

import de.hybris.platform.acceleratorservices.dataimport.batch.BatchHeader;
import de.hybris.platform.integration.oms.ats.dataimport.batch.BatchAtsHeader;

import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;

/**
 * Extension of the Batch Header Task
 */
public interface AtsHeaderTask
{

	/**
	 * Executes the task for the given ATS batch header.
	 * 
	 * @param header
	 *           the header
	 */
	BatchHeader execute(BatchAtsHeader header) throws UnsupportedEncodingException, FileNotFoundException;
}
