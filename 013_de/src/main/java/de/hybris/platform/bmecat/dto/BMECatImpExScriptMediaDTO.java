/*
 * Exposes BMECatImpExScriptMediaModel to the web-service object graph, with code as its unique-id
 * property, and marshals it as a bmecatimpexscriptmedia XML element. It adds nothing to what
 * ImpExMediaDTO provides.
 */
package de.hybris.platform.bmecat.dto;

import de.hybris.platform.bmecat.model.BMECatImpExScriptMediaModel;
import de.hybris.platform.impex.dto.ImpExMediaDTO;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

@GraphNode(target = BMECatImpExScriptMediaModel.class, factory = GenericNodeFactory.class, uidProperties = "code")
@XmlRootElement(name = "bmecatimpexscriptmedia")
public class BMECatImpExScriptMediaDTO extends ImpExMediaDTO {  

}
