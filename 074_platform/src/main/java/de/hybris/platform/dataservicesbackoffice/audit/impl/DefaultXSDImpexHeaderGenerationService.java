package de.hybris.platform.dataservicesbackoffice.audit.impl;

import de.hybris.platform.dataservicesbackoffice.audit.ImpexHeaderGenerationService;
import de.hybris.platform.dataservicesbackoffice.audit.dto.ElementDto;
import de.hybris.platform.dataservicesbackoffice.audit.dto.TypeDto;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.namespace.QName;

import org.apache.xerces.dom.DOMInputImpl;
import org.apache.xerces.impl.xs.XSComplexTypeDecl;
import org.apache.xerces.xs.XSConstants;
import org.apache.xerces.xs.XSElementDeclaration;
import org.apache.xerces.xs.XSImplementation;
import org.apache.xerces.xs.XSModelGroup;
import org.apache.xerces.xs.XSNamedMap;
import org.apache.xerces.xs.XSParticle;
import org.apache.xerces.xs.XSTerm;
import org.w3c.dom.bootstrap.DOMImplementationRegistry;
import org.w3c.dom.ls.LSResourceResolver;

/**
 * It is used to generate TypeDto objects by analysis of the given xsd file
 */
public class DefaultXSDImpexHeaderGenerationService implements ImpexHeaderGenerationService {

    private static final String LOCALIZED_FIELD = "localizedHybrisField";

    private List<String> excludeTypeList;

    /**
     * Generate impex header to a TypeDto object
     *
     */
    @Override
    public Map<String, TypeDto> generateImpexHeaderFromXSD(InputStream inputStream) throws ClassNotFoundException,
                    InstantiationException, IllegalAccessException, ClassCastException {
        // The excluded type list must be set through setExludeTypeList before this runs, because
        // contains is called on it for every complex type and for every element.
        Map<String, TypeDto> typeMap = new HashMap<>();
        // To use load method from XSLoader, one could either instantiate concrete classes of
        // XSLoaderImpl directly or use the abstract 'DOMImplementationLS'
        // Concrete class: org.apache.xerces.impl.xs.XSLoaderImpl;
        // We are using DOMImplementationLS, go through its XSImplementation 
        final var registry = DOMImplementationRegistry.newInstance();
        // Acquire an instance of the DOMImplementation based upon the 
        // supported features 
        final var impl = ((XSImplementation)registry.getDOMImplementation("XS-Loader"));
        final var schemaLoader = impl.createXSLoader(null);
        // External entities, DTDs and referenced schema documents are resolved to empty content
        final LSResourceResolver resolver = (resourceType, namespaceURI, publicId, systemId, baseURI) ->
                        new DOMInputImpl(publicId, systemId, baseURI, "", null);
        schemaLoader.getConfig().setParameter("resource-resolver", resolver);
        final var input = new DOMInputImpl();
        input.setByteStream(inputStream);
        final var model = schemaLoader.load(input);
        // If the schema cannot be loaded, no model is returned and the result is an empty map.
        if (null != model) {
            XSNamedMap map = model.getComponents(XSConstants.TYPE_DEFINITION);
            map.forEach((k, v) -> {
                String typeName = ((QName)k).getLocalPart();
                // The lookup passes the type's own namespace, with an empty namespace given as
                // null; the built-in types of the XML Schema namespace (anyType) are no types of the
                // schema. A null result fails the instanceof check and is skipped.
                final String typeNamespace = ((QName)k).getNamespaceURI();
                final var element = XMLConstants.W3C_XML_SCHEMA_NS_URI.equals(typeNamespace) ? null
                                : model.getTypeDefinition(typeName, typeNamespace.isEmpty() ? null : typeNamespace);
                if (element instanceof XSComplexTypeDecl && !excludeTypeList.contains(element.getName())) {
                    // Types are keyed by local name only, so a later type with the same name
                    // replaces the earlier one.
                    typeMap.put(typeName, processType((XSComplexTypeDecl)element));
                }
            });
        }
        return typeMap;
    }

    /**
     * Scan the XSComplexTypeDecl object, and convert it to TypeDto object
     */
    private TypeDto processType(XSComplexTypeDecl element) {
        final var type = new TypeDto();
        type.setName(element.getName());

        final XSParticle particle = element.getParticle();
        if (particle != null) {
            final XSTerm term = particle.getTerm();
            if (term instanceof XSModelGroup) {
                final var xsModelGroup = (XSModelGroup)term;
                final var xsList = xsModelGroup.getParticles();
                // Only direct children of the top model group are read. Nested groups and
                // wildcards are not elements and are dropped in processElement.
                for (final Object o : xsList) {
                    final var childParticle = (XSParticle)o;
                    processElement(childParticle, type);
                }
                return type;
            }
        }
        return type;
    }

    /**
     * get the element information, and add to ElementDto.
     */
    private void processElement(XSParticle childParticle, TypeDto type) {
        final var pterm = childParticle.getTerm();
        if (pterm instanceof XSElementDeclaration) {
            final var elementType = (XSElementDeclaration)pterm;
            final var elementDto = new ElementDto();
            elementDto.setName(pterm.getName());
            // Any identity constraint on the element, whether key, keyref or unique, marks it
            // unique.
            if (!elementType.getIdentityConstraints().isEmpty()) {
                elementDto.setUnique(true);
            }
            // An anonymous element type has no name, so it is never treated as localized.
            if (LOCALIZED_FIELD.equals(elementType.getTypeDefinition().getName())) {
                elementDto.setLocalised(true);
            }
            // the type is only set when it is not in the exclude list
            if (!excludeTypeList.contains(elementType.getTypeDefinition().getName())) {
                elementDto.setType(elementType.getTypeDefinition().getName());
            }
            type.addElementDto(elementDto);
        }
    }

    /**
     * Set the list of type names which are excluded when generating the impex header
     */
    public void setExludeTypeList(List<String> excludeTypeList) {
        // The list is stored as given, not copied.
        this.excludeTypeList = excludeTypeList;
    }
}
