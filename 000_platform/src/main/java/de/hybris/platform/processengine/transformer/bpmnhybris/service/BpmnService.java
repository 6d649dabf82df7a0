package de.hybris.platform.processengine.transformer.bpmnhybris.service;

import de.hybris.platform.processengine.transformer.bpmnhybris.data.BpmnProcessData;
import de.hybris.platform.processengine.transformer.exception.BpmnProcessConversionException;


/**
 * Converts process definitions (the process engine's XML) to BPMN 2.0 diagrams and back (bean <code>bpmnService</code>).
 */
public interface BpmnService
{
	/**
	 * @return the process XML and code of the BPMN diagram, which it keeps as its BPMN content
	 * @throws BpmnProcessConversionException
	 *            where the diagram is no BPMN or holds what a process definition can't express
	 */
	BpmnProcessData convertBpmnToProcess(String bpmnContent) throws BpmnProcessConversionException;

	/**
	 * @return the BPMN diagram and code of the process XML, which it keeps as its process content
	 * @throws IllegalArgumentException
	 *            where the text is no process definition
	 */
	BpmnProcessData convertProcessToBpmn(String processContent);

	/**
	 * @param version
	 *           the version of a dynamic process definition, null for the latest one or for a definition read from a
	 *           resource
	 * @return the BPMN diagram of the process definition of the name (a dynamic one first, else the resources'), null
	 *         where there is none
	 */
	BpmnProcessData getBpmnProcessDataBy(String processDefinitionName, String version);
}
