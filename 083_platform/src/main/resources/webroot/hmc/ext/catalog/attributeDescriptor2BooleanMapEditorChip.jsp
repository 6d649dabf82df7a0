<%@ page contentType="text/html; charset=UTF-8" import="de.hybris.platform.catalog.hmc.AttributeDescriptor2BooleanMapEditorChip" %>
<% AttributeDescriptor2BooleanMapEditorChip chip = (AttributeDescriptor2BooleanMapEditorChip) request.getAttribute("chip"); %>
<div class="attributedescriptormap" id="<%= chip.getID() %>"><% out.flush(); chip.getRootTreeNodeChip().render(request, response); %></div>
<% request.setAttribute("chip", chip); %>
