/*
 * Holds twelve descriptive fields (strings, a SourceType protocol, a WidgetCapabilities value,
 * parameter and module lists, and an optional WidgetSearchConfig) and converts them to and from
 * kotlinx.serialization formats through the nested $serializer singleton. The writer emits a field
 * only when output.C(descriptor) is true or the value differs from its default. The reader decodes
 * fields by index into locals and ORs one bit per field into a mask. The constructor then applies
 * each default to every field whose bit is clear, matching exactly what the writer omits. equals
 * and hashCode cover all twelve fields, and the static descriptor's element order fixes the
 * indices 0 to 11 shared by every method.
 */
package com.lantatro.streama.core.widget.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.ArrayListSerializer;
import unnamed.CompositeEncoder;
import unnamed.LazySerializer;
import unnamed.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import unnamed.AppUtils;
import unnamed.SharedHelpers;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.BuilderUtils;
import unnamed.SourceType;
import unnamed.MiscUtils;
import unnamed.EmptyList;
import unnamed.CollectionUtils2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.UnknownFieldException;

@ExposedMarker
public final class WidgetManifest {
   public static final Companion Companion = new Companion();
   /**
    * Slot 7 lazily builds an EnumSerializer over SourceType.values() for protocol. Slots 9 and 10
    * lazily build ArrayListSerializers over the WidgetParam and WidgetModule serializers. The
    * remaining slots stay null because childSerializers() supplies those serializers directly.
    * PUBLICATION mode lets concurrent first calls each run the initializer, but only one published
    * result is used.
    */
   public static final LazySerializer[] $childSerializers = new LazySerializer[]{null, null, null, null, null, null, null, CollectionUtils2.createLazy(LazyThreadSafetyMode.PUBLICATION, () -> new kotlinx.serialization.internal.EnumSerializer("com.example.streama.core.widget.model.WidgetProtocol", SourceType.values())), null, CollectionUtils2.createLazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(WidgetParam.$serializer.INSTANCE)), CollectionUtils2.createLazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(WidgetModule.$serializer.INSTANCE)), null};
   public final String id;
   public final String title;
   public final String description;
   public final String author;
   public final String version;
   public final String icon;
   public final String site;
   public final SourceType protocol;
   public final WidgetCapabilities capabilities;
   public final List parameters;
   public final List modules;
   public final WidgetSearchConfig search;

   // Each bit of seen0 marks a field that was present; absent fields take their defaults.
   public WidgetManifest(int seen0, String id, String title, String description, String author, String version, String icon, String site, SourceType protocol, WidgetCapabilities capabilities, List parameters, List modules, WidgetSearchConfig search) {
      // Bits by field: 1 id, 2 title, 4 description, 8 author, 16 version, 32 icon, 64 site, 128
      // protocol, 256 capabilities, 512 parameters, 1024 modules, 2048 search. For example, seen0
      // = 144 (16 + 128) takes version and protocol from the arguments. id, title, description and
      // author become "", icon, site and search become null, capabilities gets a fresh instance,
      // and both lists become EmptyList.INSTANCE.
      if ((seen0 & 1) == 0) {
         this.id = "";
      } else {
         this.id = id;
      }

      if ((seen0 & 2) == 0) {
         this.title = "";
      } else {
         this.title = title;
      }

      if ((seen0 & 4) == 0) {
         this.description = "";
      } else {
         this.description = description;
      }

      if ((seen0 & 8) == 0) {
         this.author = "";
      } else {
         this.author = author;
      }

      if ((seen0 & 16) == 0) {
         // The default "1.0.0" is also the value serialize compares against before skipping
         // version; change both together or a skipped version will read back differently.
         this.version = "1.0.0";
      } else {
         this.version = version;
      }

      if ((seen0 & 32) == 0) {
         this.icon = null;
      } else {
         this.icon = icon;
      }

      if ((seen0 & 64) == 0) {
         this.site = null;
      } else {
         this.site = site;
      }

      if ((seen0 & 128) == 0) {
         // A missing protocol falls back to SourceType.ForwardWidget, the same constant serialize
         // treats as skippable.
         this.protocol = SourceType.ForwardWidget;
      } else {
         this.protocol = protocol;
      }

      if ((seen0 & 256) == 0) {
         // Each instance built without bit 256 gets its own new WidgetCapabilities. serialize
         // skips the field only when areEqual finds it equal to another freshly built one.
         this.capabilities = new WidgetCapabilities();
      } else {
         this.capabilities = capabilities;
      }

      if ((seen0 & 512) == 0) {
         this.parameters = EmptyList.INSTANCE;
      } else {
         this.parameters = parameters;
      }

      if ((seen0 & 1024) == 0) {
         this.modules = EmptyList.INSTANCE;
      } else {
         this.modules = modules;
      }

      if ((seen0 & 2048) == 0) {
         this.search = null;
      } else {
         this.search = search;
      }

   }

   @Override
   public final String toString() {
      // Produces "WidgetManifest(id=..., title=..., ..., search=...)", listing all twelve fields
      // in declaration order. The first seven go through the BuilderUtils helpers and the rest are
      // appended directly.
      StringBuilder builder = BuilderUtils.startBuilder("WidgetManifest(id=", this.id, ", title=", this.title, ", description=");
      BuilderUtils.appendPair(builder, this.description, ", author=", this.author, ", version=");
      BuilderUtils.appendPair(builder, this.version, ", icon=", this.icon, ", site=");
      return builder.append(this.site).append(", protocol=").append(this.protocol).append(", capabilities=").append(this.capabilities).append(", parameters=").append(this.parameters).append(", modules=").append(this.modules).append(", search=").append(this.search).append(")").toString();
   }

   @Override
   public final int hashCode() {
      // Chains the five non-null strings first. icon and site follow, each contributing 0 when
      // null, then protocol, capabilities, the two lists and finally search, which also adds 0
      // when null. The fields are the same ones equals checks.
      int stringsHash = MiscUtils.mixHash(MiscUtils.mixHash(MiscUtils.mixHash(MiscUtils.mixHash(this.id.hashCode() * 31, 31, this.title), 31, this.description), 31, this.author), 31, this.version);
      String icon = this.icon;
      int iconHash = (stringsHash + (icon == null ? 0 : icon.hashCode())) * 31;
      String site = this.site;
      int siteHash = (iconHash + (site == null ? 0 : site.hashCode())) * 31;
      // An enum's hashCode is Object's identity hash, so this part of the result, and with it the
      // whole manifest hash, can change between JVM runs. It is consistent only within one
      // process.
      int protocolHash = (this.protocol.hashCode() + siteHash) * 31;
      int listsHash = MiscUtils.mixListHash(MiscUtils.mixListHash((this.capabilities.hashCode() + protocolHash) * 31, 31, this.parameters), 31, this.modules);
      WidgetSearchConfig search = this.search;
      return listsHash + (search != null ? search.hashCode() : 0);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WidgetManifest)) {
         return false;
      } else {
         WidgetManifest manifest = (WidgetManifest)other;
         if (!SharedHelpers.areEqual(this.id, manifest.id)) {
            return false;
         } else if (!SharedHelpers.areEqual(this.title, manifest.title)) {
            return false;
         } else if (!SharedHelpers.areEqual(this.description, manifest.description)) {
            return false;
         } else if (!SharedHelpers.areEqual(this.author, manifest.author)) {
            return false;
         } else if (!SharedHelpers.areEqual(this.version, manifest.version)) {
            return false;
         } else if (!SharedHelpers.areEqual(this.icon, manifest.icon)) {
            return false;
         } else if (!SharedHelpers.areEqual(this.site, manifest.site)) {
            return false;
         } else if (this.protocol != manifest.protocol) {
            return false;
         } else if (!SharedHelpers.areEqual(this.capabilities, manifest.capabilities)) {
            return false;
         } else if (!SharedHelpers.areEqual(this.parameters, manifest.parameters)) {
            return false;
         } else if (!SharedHelpers.areEqual(this.modules, manifest.modules)) {
            return false;
         } else {
            return SharedHelpers.areEqual(this.search, manifest.search);
         }
      }
   }

   @ComposeStableMarker
   public static final class $serializer implements GeneratedSerializer {
      /**
       * The constructor is private, so this shared instance is the only one;
       * Companion.serializer() returns it.
       */
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         this.serialize(encoder, (WidgetManifest)value);
      }

      @Override
      public final KSerializer[] childSerializers() {
         LazySerializer[] childSerializers = WidgetManifest.$childSerializers;
         return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, AppUtils.nullable(StringSerializer.INSTANCE), AppUtils.nullable(StringSerializer.INSTANCE), (KSerializer)childSerializers[7].getValue(), WidgetCapabilities.$serializer.INSTANCE, (KSerializer)childSerializers[9].getValue(), (KSerializer)childSerializers[10].getValue(), AppUtils.nullable(WidgetSearchConfig.$serializer.INSTANCE)};
      }

      @Override
      public final WidgetManifest deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         LazySerializer[] childSerializers = WidgetManifest.$childSerializers;
         boolean reading = true;
         // seen starts at 0 and every local starts as null. A field the input never mentions keeps
         // its clear bit, and the constructor then ignores the null local and supplies the
         // default.
         int seen = 0;
         String id = null;
         String title = null;
         String description = null;
         String author = null;
         String version = null;
         String icon = null;
         String site = null;
         SourceType protocol = null;
         WidgetCapabilities capabilities = null;
         List parameters = null;
         List modules = null;
         WidgetSearchConfig search = null;

         while(reading) {
            // A return of -1 ends the loop, and 0 to 11 follow the addElement order in the static
            // block. A repeated index decodes again with the earlier value passed in, and the new
            // result replaces the local.
            int index = input.decodeElementIndex(descriptor);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               id = input.decodeStringElement(descriptor, 0);
               seen |= 1;
               break;
            case 1:
               title = input.decodeStringElement(descriptor, 1);
               seen |= 2;
               break;
            case 2:
               description = input.decodeStringElement(descriptor, 2);
               seen |= 4;
               break;
            case 3:
               author = input.decodeStringElement(descriptor, 3);
               seen |= 8;
               break;
            case 4:
               version = input.decodeStringElement(descriptor, 4);
               seen |= 16;
               break;
            case 5:
               icon = (String)input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, icon);
               seen |= 32;
               break;
            case 6:
               site = (String)input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, site);
               seen |= 64;
               break;
            case 7:
               // protocol is decoded through the lazily created enum serializer in slot 7.
               // capabilities, on the next case, uses WidgetCapabilities' serializer directly.
               protocol = (SourceType)input.decodeSerializableElement(descriptor, 7, (KSerializer)childSerializers[7].getValue(), protocol);
               seen |= 128;
               break;
            case 8:
               capabilities = (WidgetCapabilities)input.decodeSerializableElement(descriptor, 8, WidgetCapabilities.$serializer.INSTANCE, capabilities);
               seen |= 256;
               break;
            case 9:
               parameters = (List)input.decodeSerializableElement(descriptor, 9, (KSerializer)childSerializers[9].getValue(), parameters);
               seen |= 512;
               break;
            case 10:
               modules = (List)input.decodeSerializableElement(descriptor, 10, (KSerializer)childSerializers[10].getValue(), modules);
               seen |= 1024;
               break;
            case 11:
               // search may be decoded as an explicit null. Its bit is still set, so the
               // constructor keeps that null rather than applying a default, which here is also
               // null.
               search = (WidgetSearchConfig)input.decodeNullableSerializableElement(descriptor, 11, WidgetSearchConfig.$serializer.INSTANCE, search);
               seen |= 2048;
               break;
            default:
               // Any index outside 0..11 throws UnknownFieldException, and no manifest is built.
               throw new UnknownFieldException(index);
            }
         }

         // The structure opened by beginStructure is closed after the loop ends and before the
         // manifest is constructed.
         input.endStructure(descriptor);
         return new WidgetManifest(seen, id, title, description, author, version, icon, site, protocol, capabilities, parameters, modules, search);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      /**
       * All fields are read into locals first. Each is then written only if output.C(descriptor)
       * is true or it differs from its constructor default, in index order 0 to 11.
       */
      public final void serialize(Encoder encoder, WidgetManifest value) {
         WidgetSearchConfig search = value.search;
         List modules = value.modules;
         List parameters = value.parameters;
         WidgetCapabilities capabilities = value.capabilities;
         SourceType protocol = value.protocol;
         String site = value.site;
         String icon = value.icon;
         String version = value.version;
         String author = value.author;
         String description = value.description;
         String title = value.title;
         String id = value.id;
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor));
         LazySerializer[] childSerializers = WidgetManifest.$childSerializers;
         // Strings are skipped when equal to "". An id of "" with a title of "x" writes only
         // title; reading it back leaves bit 1 clear and restores id as "".
         if (output.C(descriptor) || !SharedHelpers.areEqual(id, "")) {
            output.encodeStringElement(descriptor, 0, id);
         }

         if (output.C(descriptor) || !SharedHelpers.areEqual(title, "")) {
            output.encodeStringElement(descriptor, 1, title);
         }

         if (output.C(descriptor) || !SharedHelpers.areEqual(description, "")) {
            output.encodeStringElement(descriptor, 2, description);
         }

         if (output.C(descriptor) || !SharedHelpers.areEqual(author, "")) {
            output.encodeStringElement(descriptor, 3, author);
         }

         // version is skipped only when it equals "1.0.0", the same default the constructor
         // applies when bit 16 is clear.
         if (output.C(descriptor) || !SharedHelpers.areEqual(version, "1.0.0")) {
            output.encodeStringElement(descriptor, 4, version);
         }

         if (output.C(descriptor) || icon != null) {
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, icon);
         }

         if (output.C(descriptor) || site != null) {
            output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, site);
         }

         // protocol is skipped only when it is the ForwardWidget constant itself.
         if (output.C(descriptor) || protocol != SourceType.ForwardWidget) {
            output.encodeSerializableElement(descriptor, 7, (KSerializer)childSerializers[7].getValue(), protocol);
         }

         // Because || short-circuits, the comparison instance of WidgetCapabilities is built only
         // when output.C(descriptor) is false.
         if (output.C(descriptor) || !SharedHelpers.areEqual(capabilities, new WidgetCapabilities())) {
            output.encodeSerializableElement(descriptor, 8, WidgetCapabilities.$serializer.INSTANCE, capabilities);
         }

         // Both lists are skipped only when areEqual matches them to EmptyList.INSTANCE, the
         // constructor's default when their bits are clear.
         if (output.C(descriptor) || !SharedHelpers.areEqual(parameters, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(descriptor, 9, (KSerializer)childSerializers[9].getValue(), parameters);
         }

         if (output.C(descriptor) || !SharedHelpers.areEqual(modules, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(descriptor, 10, (KSerializer)childSerializers[10].getValue(), modules);
         }

         if (output.C(descriptor) || search != null) {
            output.encodeNullableSerializableElement(descriptor, 11, WidgetSearchConfig.$serializer.INSTANCE, search);
         }

         output.endStructure(descriptor);
      }

      static {
         // Twelve elements are added, each marked true so that it may be missing from input. The
         // order defines the indices used by deserialize, serialize, childSerializers and the
         // slots of $childSerializers, so all of them must change together.
         PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.widget.model.WidgetManifest", INSTANCE, 12);
         pluginDescriptor.addElement("id", true);
         pluginDescriptor.addElement("title", true);
         pluginDescriptor.addElement("description", true);
         pluginDescriptor.addElement("author", true);
         pluginDescriptor.addElement("version", true);
         pluginDescriptor.addElement("icon", true);
         pluginDescriptor.addElement("site", true);
         pluginDescriptor.addElement("protocol", true);
         pluginDescriptor.addElement("capabilities", true);
         pluginDescriptor.addElement("parameters", true);
         pluginDescriptor.addElement("modules", true);
         pluginDescriptor.addElement("search", true);
         descriptor = pluginDescriptor;
      }
   }

   public static final class Companion {
      /**
       * Entry point for obtaining the manifest's serializer; it always returns the single
       * $serializer.INSTANCE.
       */
      public final KSerializer serializer() {
         return $serializer.INSTANCE;
      }
   }
}
