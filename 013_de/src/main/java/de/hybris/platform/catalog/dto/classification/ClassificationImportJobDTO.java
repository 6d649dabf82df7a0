/*
 * Gives the classification import job its own XML root element and maps it to
 * ClassificationImportJobModel through the GraphNode annotation, with code as its key. It adds no
 * data to the inherited ImpEx import job fields.
 */
package de.hybris.platform.catalog.dto.classification;

import de.hybris.platform.catalog.model.classification.ClassificationImportJobModel;
import de.hybris.platform.impex.dto.cronjob.ImpExImportJobDTO;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

@GraphNode(target = ClassificationImportJobModel.class, factory = GenericNodeFactory.class, uidProperties = "code")
@XmlRootElement(name = "classificationimportjob")
public class ClassificationImportJobDTO extends ImpExImportJobDTO
{

}
