/*
 * Maps the export job model to XML as a bmecatexportjob element, adding nothing to the inherited
 * job fields.
 */
package de.hybris.platform.bmecat.dto;

import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

@GraphNode(target=de.hybris.platform.bmecat.model.BMECatExportJobModel.class, factory=de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory.class, uidProperties={"code"})
@XmlRootElement(name="bmecatexportjob")
public class BMECatExportJobDTO extends de.hybris.platform.cronjob.dto.JobDTO {}
