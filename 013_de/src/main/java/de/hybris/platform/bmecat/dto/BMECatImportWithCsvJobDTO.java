/*
 * Declares a BMECat CSV import job as the JAXB root element bmecatimportwithcsvjob; GraphNode
 * names BMECatImportWithCsvJobModel as its target and code as its uid property, and every property
 * comes from ImpExImportJobDTO.
 */
package de.hybris.platform.bmecat.dto;

import de.hybris.platform.bmecat.model.BMECatImportWithCsvJobModel;
import de.hybris.platform.impex.dto.cronjob.ImpExImportJobDTO;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

@GraphNode(target = BMECatImportWithCsvJobModel.class, factory = GenericNodeFactory.class, uidProperties =
{ "code" })
@XmlRootElement(name = "bmecatimportwithcsvjob")
public class BMECatImportWithCsvJobDTO extends ImpExImportJobDTO
{
}
