package net.bridedex.phantomcraft2.worldgen;

import cpw.mods.fml.common.IWorldGenerator;

import java.util.Random;

import net.bridedex.phantomcraft2.blocks.BlocksRegister;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;

/**
 * Puts small veins of energy ore into the stone of each overworld chunk, below sea level.
 */
public class WorldGenerator implements IWorldGenerator {

	@Override
	public void generate(Random random, int chunkX, int chunkZ, World world,
			IChunkProvider chunkGenerator, IChunkProvider chunkProvider) {
		// Only the overworld (dimension 0) gets the ore.
		if (world.field_73011_w.field_76574_g != 0) {
			return;
		}
		// Six veins a chunk, each up to five ore in a 3x3x3 box. The box starts at most 13 in and
		// at y 61, so it stays inside the chunk and below y 64.
		for (int vein = 0; vein < 6; vein++) {
			int x = chunkX * 16 + random.nextInt(14);
			int y = 1 + random.nextInt(61);
			int z = chunkZ * 16 + random.nextInt(14);
			for (int i = 0; i < 5; i++) {
				int bx = x + random.nextInt(3);
				int by = y + random.nextInt(3);
				int bz = z + random.nextInt(3);
				// Only stone is replaced, so caves, ores and air stay as they are.
				if (world.func_147439_a(bx, by, bz) == Blocks.field_150348_b) {
					world.func_147449_b(bx, by, bz, BlocksRegister.energyore);
				}
			}
		}
	}
}
