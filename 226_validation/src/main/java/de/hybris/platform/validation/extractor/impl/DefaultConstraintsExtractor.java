/*
 * Produces constraint mapping XML as an in-memory stream, either for every constraint the
 * constraint service returns or for one given constraint. Each constraint first goes through the
 * model validator, and only those for which it returns true reach a list-to-mapping converter. The
 * bulk path uses the skip-on-error converter and the single path uses the other one.
 * getInputStream then marshals the mapping and hands back the bytes as a new stream. All four
 * collaborators come in through required setters and must be set before either extract method is
 * called.
 */
package de.hybris.platform.validation.extractor.impl;

import de.hybris.platform.validation.extractor.ConstraintConverter;
import de.hybris.platform.validation.extractor.ConstraintsExtractor;
import de.hybris.platform.validation.internal.xml.binding.ConstraintMappingsType;
import de.hybris.platform.validation.localized.ConstraintModelValidator;
import de.hybris.platform.validation.model.constraints.AbstractConstraintModel;
import de.hybris.platform.validation.services.ConstraintService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.validation.ValidationException;
import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Marshaller;
import javax.xml.namespace.QName;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;
import org.hibernate.validator.internal.xml.mapping.MappingXmlParser;
import org.springframework.beans.factory.annotation.Required;

/**
 * Default implementation of the ConstraintsExtractor
 */
public class DefaultConstraintsExtractor implements ConstraintsExtractor {

    /**
     * Absolute resource path, looked up through the class loader of Hibernate Validator's
     * MappingXmlParser rather than this class.
     */
    private static final String META_INF_VALIDATION_MAPPING_2_0_XSD = "/META-INF/validation-mapping-2.0.xsd";
    private static final Logger LOG = Logger.getLogger(DefaultConstraintsExtractor.class.getName());

    private ConstraintService constraintService;
    /**
     * Used only for a single constraint; whether its conversion errors propagate depends on how
     * this converter is configured.
     */
    private ConstraintConverter<List<AbstractConstraintModel>, ConstraintMappingsType> constraintMappingsTypeConverter;
    /**
     * Used only for the all-constraints path, so one failing constraint can be dropped without
     * losing the whole document, if this converter is configured to skip errors.
     */
    private ConstraintConverter<List<AbstractConstraintModel>, ConstraintMappingsType> skipOnErrorConstraintMappingsTypeConverter;
    /**
     * Acts as a filter: a constraint is converted only when checkAndDisableInvalidConstraints
     * returns true.
     */
    private ConstraintModelValidator constraintModelValidator;

    @Override
    public InputStream extractConstraints() {

        // A fresh buffer per call, so each returned stream holds only this call's document.
        final ByteArrayOutputStream bos = new ByteArrayOutputStream();
        final ConstraintMappingsType typeMapping = createConstraintMappingsType();
        return getInputStream(bos, typeMapping);
    }

    @Override
    public InputStream extractConstraint(final AbstractConstraintModel constraint) {

        final ByteArrayOutputStream bos = new ByteArrayOutputStream();
        final ConstraintMappingsType typeMapping = createConstraintMappingsType(constraint);
        return getInputStream(bos, typeMapping);
    }

    /**
     * Exceptions are logged and rethrown as a ValidationException, so callers never receive a
     * partially written document.
     */
    private InputStream getInputStream(final ByteArrayOutputStream bos, final ConstraintMappingsType typeMapping) {
        // marshals the mapping into the output stream, validated against the validation mapping schema
        try {
            final SchemaFactory factory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
            // The schema and JAXB context are rebuilt on every call; nothing is cached between
            // calls.
            final Schema schema = factory.newSchema(MappingXmlParser.class.getResource(META_INF_VALIDATION_MAPPING_2_0_XSD));

            final JAXBContext ctx = JAXBContext.newInstance(ConstraintMappingsType.class);
            final Marshaller marshaller = ctx.createMarshaller();
            // With a schema set, marshal throws when the generated XML breaks the schema, and that
            // failure ends up in the catch below.
            marshaller.setSchema(schema);
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");

            // The JAXBElement supplies the root element name constraint-mappings and its
            // namespace, which the schema validation checks against.
            marshaller.marshal(new JAXBElement<>(new QName("http://xmlns.jcp.org/xml/ns/validation/mapping", "constraint-mappings"),
                    ConstraintMappingsType.class, typeMapping), bos);

            if (LOG.isDebugEnabled()) {
                InputStream stream = null;
                try {
                    // Reads a copy of the buffer's bytes, so the buffer itself is left intact for
                    // the stream returned at the end.
                    stream = new ByteArrayInputStream(bos.toByteArray());
                    if (LOG.isDebugEnabled()) {
                        LOG.debug("XML content for mapping package <<" + typeMapping.getDefaultPackage() + ">>");
                        LOG.debug(IOUtils.toString(stream));
                    }
                } finally {
                    IOUtils.closeQuietly(stream);
                }
            }
        } catch (final Exception e) {
            LOG.error(e.getMessage(), e);
            throw new ValidationException("Could not write constraint mappings", e);
        }

        // Reached only after marshalling succeeded, so the stream always wraps a complete
        // document.
        return new ByteArrayInputStream(bos.toByteArray());
    }

    /**
     * For example, if the service returns five constraints and the validator rejects two, the
     * converter receives a list of three.
     */
    private ConstraintMappingsType createConstraintMappingsType() {
        final List<AbstractConstraintModel> allConstraints = new ArrayList<>();
        for (final AbstractConstraintModel constraint : constraintService.getAllConstraints()) {
            if (constraintModelValidator.checkAndDisableInvalidConstraints(constraint)) {
                allConstraints.add(constraint);
            }
        }
        return skipOnErrorConstraintMappingsTypeConverter.convert(allConstraints);
    }

    private ConstraintMappingsType createConstraintMappingsType(final AbstractConstraintModel constraint) {
        if (constraintModelValidator.checkAndDisableInvalidConstraints(constraint)) {
            return constraintMappingsTypeConverter.convert(Collections.singletonList(constraint));
        } else {
            // A rejected constraint still yields a converter call with an empty list rather than a
            // null mapping.
            return constraintMappingsTypeConverter.convert(Collections.emptyList());
        }
    }

    @Required
    public void setConstraintService(final ConstraintService constraintService) {
        this.constraintService = constraintService;
    }

    @Required
    public void setConstraintMappingsTypeConverter(
            final ConstraintConverter<List<AbstractConstraintModel>, ConstraintMappingsType> constraintMappingsTypeConverter){
        this.constraintMappingsTypeConverter = constraintMappingsTypeConverter;
    }

    @Required
    public void setConstraintModelValidator(final ConstraintModelValidator constraintModelValidator) {
        this.constraintModelValidator = constraintModelValidator;
    }

    @Required
    public void setSkipOnErrorConstraintMappingsTypeConverter(
            final ConstraintConverter<List<AbstractConstraintModel>, ConstraintMappingsType> skipOnErrorConstraintMappingsTypeConverter)
    {
        this.skipOnErrorConstraintMappingsTypeConverter = skipOnErrorConstraintMappingsTypeConverter;
    }
}
