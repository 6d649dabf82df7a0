/*
 * Declares a BMECat CSV transform job as the JAXB root element bmecatimportwithcsvtransformjob;
 * GraphNode names BMECatImportWithCsvTransformJobModel as its target and code as its uid, and
 * every property comes from JobDTO.
 */
package de.hybris.platform.bmecat.dto;

import de.hybris.platform.bmecat.model.BMECatImportWithCsvTransformJobModel;
import de.hybris.platform.cronjob.dto.JobDTO;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

@GraphNode(target = BMECatImportWithCsvTransformJobModel.class, factory = GenericNodeFactory.class, uidProperties =
{ "code" })
@XmlRootElement(name = "bmecatimportwithcsvtransformjob")
public class BMECatImportWithCsvTransformJobDTO extends JobDTO
{
}
