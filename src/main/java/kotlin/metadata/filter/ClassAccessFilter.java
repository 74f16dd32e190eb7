/*
 * Decides whether a descriptor within a class is accessible.
 */
package kotlin.metadata.filter;

import base.ClassDescriptor;

import descriptors.AnnotatedDescriptor;

public interface ClassAccessFilter {
  boolean isAccessible(ClassDescriptor classDescriptor, AnnotatedDescriptor descriptor
  );
}
