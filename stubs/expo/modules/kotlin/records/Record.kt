// Stand-in for Expo modules core's Record marker interface, which no registry here serves.
package expo.modules.kotlin.records

interface Record
