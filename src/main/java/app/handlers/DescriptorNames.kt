package app.handlers

import kotlinx.serialization.descriptors.SerialDescriptor

// The element names and descriptors of a descriptor by index, read through its public API.
internal val SerialDescriptor.elementNames: List<String> get() = List(elementsCount, ::getElementName)
/**
 * An alias of elementNames, so both branches of getElementDescription read the same names.
 */
internal val SerialDescriptor.names: List<String> get() = elementNames
internal val SerialDescriptor.elementDescriptors: List<SerialDescriptor> get() = List(elementsCount, ::getElementDescriptor)
