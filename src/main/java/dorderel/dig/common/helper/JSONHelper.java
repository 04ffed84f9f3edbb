/*
 * Matches rules loaded from the dig JSON files against a block state or a living entity, and
 * flattens the loaded files into single lists. Each input list holds one map per file, and every
 * value of every map is scanned in order, so results keep file order and a rule listed in two
 * files comes back twice. Block rules match by tag when one is set and otherwise by exact registry
 * name, while entity rules match by name ignoring case.
 */
package dorderel.dig.common.helper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import dorderel.dig.common.json.JSONBlock;
import dorderel.dig.common.json.JSONEntity;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.ResourceLocation;

public class JSONHelper {
    public static ArrayList<JSONBlock> getJSONBlocks(ArrayList<Map<String, JSONBlock>> jsonFiles, BlockState blockState) {
        ArrayList<JSONBlock> jsonBlocks = new ArrayList<JSONBlock>();

        for (Map<String, JSONBlock> jsonFile : jsonFiles) {
            for (JSONBlock jsonBlock : jsonFile.values()) {
                // A rule with a non-empty tag is matched only through that tag, and its registry
                // name is ignored.
                if (!jsonBlock.get_tag().isEmpty()) {
                    ResourceLocation jsonBlockTag = new ResourceLocation(jsonBlock.get_tag());
                    // A tag name the lookup does not know throws, so one bad tag in any file fails
                    // every block query.
                    boolean tag_exists = BlockTags.func_199896_a().func_199910_a(jsonBlockTag) != null;
                    if (!tag_exists) {
                        throw new RuntimeException("'" + jsonBlock.get_tag() + "' block tag does not exist!");
                    }

                    boolean block_exists_within_tag = BlockTags.func_199896_a().func_199910_a(jsonBlockTag).func_230235_a_(blockState.func_177230_c());
                    if (block_exists_within_tag) {
                        jsonBlocks.add(jsonBlock);
                    }
                } else {
                    // compareTo returning 0 means the strings are identical, so "minecraft:stone"
                    // matches only a block whose registry name prints exactly that.
                    if (jsonBlock.get_registry_name().compareTo(blockState.func_177230_c().getRegistryName().toString()) == 0) {
                        jsonBlocks.add(jsonBlock);
                    }
                }
            }
        }

        return jsonBlocks;
    }

    public static List<JSONBlock> getALLJSONBlocks(List<Map<String, JSONBlock>> jsonFiles) {
        List<JSONBlock> jsonBlocks = new ArrayList<JSONBlock>();
        jsonFiles.forEach(file -> {
            jsonBlocks.addAll(file.values());
        });
        return jsonBlocks;
    }

    public static ArrayList<JSONEntity> getJSONEntities(ArrayList<Map<String, JSONEntity>> jsonFiles, LivingEntity entityLiving) {
        ArrayList<JSONEntity> jsonEntities = new ArrayList<JSONEntity>();

        for (Map<String, JSONEntity> jsonFile : jsonFiles) {
            for (JSONEntity jsonEntity : jsonFile.values()) {
                // Both sides are lowercased first, so a rule named "Zombie" also matches a name
                // string "zombie".
                if (jsonEntity.get_entity_name().toLowerCase().compareTo(entityLiving.func_145748_c_().func_150261_e().toLowerCase()) == 0) {
                    jsonEntities.add(jsonEntity);
                }
            }
        }

        return jsonEntities;
    }

    public static List<JSONEntity> getALLJSONEntities(List<Map<String, JSONEntity>> jsonFiles) {
        List<JSONEntity> jsonEntities = new ArrayList<JSONEntity>();
        jsonFiles.forEach(file -> {
            jsonEntities.addAll(file.values());
        });
        return jsonEntities;
    }
}
