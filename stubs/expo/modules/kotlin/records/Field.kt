// Stand-in for Expo modules core's Field annotation, which no registry here serves: it marks a
// record's properties.
package expo.modules.kotlin.records

@Target(AnnotationTarget.PROPERTY)
annotation class Field
